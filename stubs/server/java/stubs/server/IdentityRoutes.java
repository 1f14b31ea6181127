/*
 * Part of the replacement server for the app's back end (see ReplacementServer): the identity
 * (eKYC) server that the capture screens call under "idg/" - the file upload and the OCR of a card's
 * front side. No image is read: an upload is kept under the hash of its bytes, and the OCR answers
 * with the identity document that stubs/server/data/identity.json registers for the calling client
 * (its Token-id), once the front image hash it names has been uploaded and the document's kind fits
 * the requested type (-1 any ID card, 5 passport, 6 driving licence, 7 military card).
 * The face steps read the uploaded pictures (it has no face model): the liveness check takes a
 * picture without detail (the mean difference of neighbouring pixels' brightness below 4) as blurred
 * and not live, and answers with a log id; the compare takes the face and the card's front as the
 * same person when their colour make-up (a 4x4x4 histogram, intersected) agrees for 60% or more.
 */
package stubs.server;

import com.google.gson.JsonObject;
import stubs.server.ReplacementServer.Json;
import stubs.server.ReplacementServer.Reply;
import stubs.server.ReplacementServer.Req;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import javax.imageio.ImageIO;

final class IdentityRoutes {

    static final String OK = "IDG-00000000";

    private final Store store;
    /** Uploaded files by hash: the uploading client's Token-id. */
    private final Map<String, String> uploads = new HashMap<>();
    /** Uploaded pictures by hash (files that are no picture are not kept here). */
    private final Map<String, BufferedImage> pictures = new HashMap<>();
    private int logCount;

    IdentityRoutes(Store store) {
        this.store = store;
    }

    void register(ReplacementServer s) {
        s.route("POST", "idg/file-service/v1/addFile", this::addFile);
        s.route("POST", "idg/ai/v1/ocr/id/front", this::ocrFront);
        s.route("POST", "idg/ai/v1/face/liveness", this::liveness);
        s.route("POST", "idg/ai/v1/face/compare", this::compare);
    }

    /** The registered client whose three tokens the request carries, or null. */
    private JsonObject client(Req r) {
        for (JsonObject c : Store.objects(store.list("identity.json", "clients"))) {
            if (Json.str(c, "token_id").equals(r.header("Token-id"))
                    && Json.str(c, "token_key").equals(r.header("Token-key"))
                    && Json.str(c, "access_token").equals(r.header("Authorization"))) return c;
        }
        return null;
    }

    private static Reply answer(int status, String message, JsonObject object) {
        JsonObject body = Json.of("message", message, "server_version", "stand-in");
        if (object != null) body.add("object", object);
        return new Reply(status, body);
    }

    private Reply addFile(Req r) {
        JsonObject client = client(r);
        if (client == null) return answer(401, "IDG-00000401", null);
        if (!r.rawBody.contains("name=\"file\"")) return answer(400, "IDG-00000002", null);
        String hash = "idg/" + sha256(r.rawBody);
        uploads.put(hash, Json.str(client, "token_id"));
        BufferedImage picture = picture(r);
        if (picture != null) pictures.put(hash, picture);
        return answer(200, OK, Json.of("hash", hash, "fileType", "jpg"));
    }

    private Reply ocrFront(Req r) {
        JsonObject client = client(r);
        if (client == null) return answer(401, "IDG-00000401", null);
        String image = r.str("img_front");
        if (image == null || !Json.str(client, "token_id").equals(uploads.get(image))) {
            return answer(400, "IDG-00000002", null);
        }
        JsonObject document = Json.obj(client, "document").deepCopy();
        int type = (int) Json.num(r.json(), "type", -1);
        int kind = (int) Json.num(document, "type_id", -1);
        boolean fits = type == -1 ? kind <= 4 : type == kind;
        if (!fits) return answer(200, "IDG-00010001", Json.of("msg", "document type does not match"));
        document.addProperty("msg", "OK");
        return answer(200, OK, document);
    }

    /** The picture of the request's file part, or null. */
    private static BufferedImage picture(Req r) {
        String type = r.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) return null;
        String body = new String(r.bytes, StandardCharsets.ISO_8859_1);
        int part = body.indexOf("name=\"file\"");
        int start = part < 0 ? -1 : body.indexOf("\r\n\r\n", part);
        int end = start < 0 ? -1 : body.indexOf("\r\n--" + type.substring(at + 9).trim(), start + 4);
        if (end < 0) return null;
        try {
            return ImageIO.read(new ByteArrayInputStream(r.bytes, start + 4, end - start - 4));
        } catch (IOException e) {
            return null;
        }
    }

    /** The client's uploaded picture that the request names under field, or null. */
    private BufferedImage uploaded(Req r, JsonObject client, String field) {
        String hash = r.str(field);
        return hash != null && Json.str(client, "token_id").equals(uploads.get(hash)) ? pictures.get(hash) : null;
    }

    private Reply liveness(Req r) {
        JsonObject client = client(r);
        if (client == null) return answer(401, "IDG-00000401", null);
        BufferedImage face = uploaded(r, client, "img");
        if (face == null) return answer(400, "IDG-00000002", null);
        double detail = 0;
        int w = face.getWidth(), h = face.getHeight(), n = 0;
        for (int y = 0; y + 1 < h; y++) {
            for (int x = 0; x + 1 < w; x++) {
                int here = brightness(face.getRGB(x, y));
                detail += Math.abs(here - brightness(face.getRGB(x + 1, y))) + Math.abs(here - brightness(face.getRGB(x, y + 1)));
                n += 2;
            }
        }
        boolean sharp = n > 0 && detail / n >= 4;
        JsonObject result = Json.of("liveness", sharp ? "success" : "failure",
                "liveness_msg", sharp ? "live face" : "no live face: the picture holds no detail",
                "is_eye_open", sharp ? "yes" : "no", "blur_face", sharp ? "no" : "yes",
                "fake_liveness", !sharp, "face_swapping", false);
        JsonObject body = Json.of("message", OK, "server_version", "stand-in", "logID", "idg-log-" + (++logCount));
        body.add("object", result);
        return new Reply(200, body);
    }

    private Reply compare(Req r) {
        JsonObject client = client(r);
        if (client == null) return answer(401, "IDG-00000401", null);
        BufferedImage front = uploaded(r, client, "img_front");
        BufferedImage face = uploaded(r, client, "img_face");
        if (front == null || face == null) return answer(400, "IDG-00000002", null);
        double[] a = histogram(front), b = histogram(face);
        double same = 0;
        for (int i = 0; i < a.length; i++) same += Math.min(a[i], b[i]);
        boolean match = same >= 0.6;
        return answer(200, OK, Json.of("result", match ? "Khuôn mặt khớp" : "Khuôn mặt không khớp",
                "msg", match ? "MATCH" : "NOMATCH", "prob", Math.round(same * 100) / 100.0, "multiple_faces", false));
    }

    private static int brightness(int rgb) {
        return (((rgb >> 16) & 255) * 299 + ((rgb >> 8) & 255) * 587 + (rgb & 255) * 114) / 1000;
    }

    /** Shares of the picture's pixels in 64 colour bins. */
    private static double[] histogram(BufferedImage picture) {
        double[] bins = new double[64];
        int w = picture.getWidth(), h = picture.getHeight();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = picture.getRGB(x, y);
                bins[((rgb >> 22) & 3) * 16 + ((rgb >> 14) & 3) * 4 + ((rgb >> 6) & 3)] += 1.0 / ((double) w * h);
            }
        }
        return bins;
    }

    static String sha256(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

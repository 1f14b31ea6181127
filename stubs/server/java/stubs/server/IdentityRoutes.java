/*
 * Part of the replacement server for the app's back end (see ReplacementServer): the identity
 * (eKYC) server that the capture screens call under "idg/" - the file upload and the OCR of a card's
 * front side. No image is read: an upload is kept under the hash of its bytes, and the OCR answers
 * with the identity document that stubs/server/data/identity.json registers for the calling client
 * (its Token-id), once the front image hash it names has been uploaded and the document's kind fits
 * the requested type (-1 any ID card, 5 passport, 6 driving licence, 7 military card).
 */
package stubs.server;

import com.google.gson.JsonObject;
import stubs.server.ReplacementServer.Json;
import stubs.server.ReplacementServer.Reply;
import stubs.server.ReplacementServer.Req;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

final class IdentityRoutes {

    static final String OK = "IDG-00000000";

    private final Store store;
    /** Uploaded files by hash: the uploading client's Token-id. */
    private final Map<String, String> uploads = new HashMap<>();

    IdentityRoutes(Store store) {
        this.store = store;
    }

    void register(ReplacementServer s) {
        s.route("POST", "idg/file-service/v1/addFile", this::addFile);
        s.route("POST", "idg/ai/v1/ocr/id/front", this::ocrFront);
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

/*
 * Stands in for Firebase Sessions' event encoder (scrambled fq.s_2; the library keeps it internal
 * and is not among the served libraries): a JSON data encoder (firebase-encoders-json) that knows
 * the session event fq.r_2, as app.callbacks.ErrorHandler encodes it.
 */
package fq;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class s_2 {

    public static final DataEncoder a = new JsonDataEncoderBuilder()
            .registerEncoder(r_2.class, (ObjectEncoder<r_2>) (event, context) -> { })
            .build();

    private s_2() {
    }
}

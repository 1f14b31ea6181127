/* Stands in for Firebase Sessions' session event (scrambled fq.r_2) and its JSON encoder (fq.s_2.a), internal to that library, which is not served. */
package fq

import com.google.firebase.encoders.DataEncoder
import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.json.JsonDataEncoderBuilder

class r_2

object s_2 {
    @JvmField val a: DataEncoder = JsonDataEncoderBuilder().registerEncoder(r_2::class.java, ObjectEncoder<r_2> { _, _ -> }).build()
}

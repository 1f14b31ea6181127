package app.ekyc3;

import android.content.Context;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicYuvToRGB;

/**
 * State of the YUV to ARGB conversion of preview frames: the RenderScript context and its
 * YUV-to-RGB intrinsic, made here, and the buffers and allocations that FrameProcessor fills on
 * the first frame and reuses afterwards (lastTimestamp holds the pixel count of a frame).
 */
public final class RenderScriptYuvConverter {
    public final RenderScript renderScript;
    public final ScriptIntrinsicYuvToRGB yuvToRgbScript;
    public byte[] yuvBuffer;
    public int lastTimestamp;
    public Allocation inputAllocation;
    public Allocation outputAllocation;

    public RenderScriptYuvConverter(Context context) {
        this.renderScript = RenderScript.create(context);
        this.yuvToRgbScript = ScriptIntrinsicYuvToRGB.create(renderScript, Element.U8_4(renderScript));
    }
}

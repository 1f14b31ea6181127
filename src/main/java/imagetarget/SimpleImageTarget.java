/*
 * Deprecated image-target base that only fixes onDestroy as a no-op.
 */
package imagetarget;

@Deprecated
public abstract class SimpleImageTarget<Z> implements ImageTarget<Z> {
    @Override
    public final void onDestroy() {
    }
}

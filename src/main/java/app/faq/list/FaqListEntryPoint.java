/*
 * Cast target for the fragment's component; FaqListBaseFragment calls inject() on first attach.
 */
package app.faq.list;

public interface FaqListEntryPoint {
    void inject();
}

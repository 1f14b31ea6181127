/*
 * Stands in for the code-input library's listener (see com.raycoarana.codeinputview.CodeInputView):
 * told on each change of the typed code and when the code reaches its full length.
 */
package codeinput;

public interface CodeInputListener {
    void onCodeChanged();

    void onCodeCompleted();
}

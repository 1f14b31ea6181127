package app.face;

/**
 * Host of the portrait help screen, told when the user has read the help.
 */
public interface FaceHelpHost {
    void onHelpUnderstood();
}

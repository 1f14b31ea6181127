// Lines of ApplicationComponentBase.java waiting for the classes they name to compile; each joins ApplicationComponentBase.java again once its
// screen compiles (then this piece goes).
import app.topup.TopUpActivityInjector;
        TopUpActivityInjector,

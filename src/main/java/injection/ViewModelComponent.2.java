// Lines of ViewModelComponent.java waiting for the classes they name to compile; each joins ViewModelComponent.java again once its
// screen compiles (then this piece goes).





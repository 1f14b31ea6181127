// Lines of ActivityComponentImpl.java waiting for the classes they name to compile; each joins ActivityComponentImpl.java again once its
// screen compiles (then this piece goes).
    @Override
    }
    /**
     */
        instance.appPref = singletonComponent.createAppPreferenceStore();
        return instance;
    }

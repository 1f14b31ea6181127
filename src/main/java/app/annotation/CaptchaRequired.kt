package app.annotation

/**
 * Marks a Retrofit call whose request gets the stored captcha id and answer added by
 * CaptchaBookingInterceptor, which reads it from the call's Invocation at run time.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class CaptchaRequired

// Stands in for androidx.hilt:hilt-lifecycle-viewmodel's ViewModelInject (not served by the
// registry). It only marks a view model constructor; the hand-written injection in app/injection
// builds the view models, so the mark has no effect at run time.
package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.CONSTRUCTOR)
@Retention(RetentionPolicy.CLASS)
public @interface ViewModelInject {
}

// Stand-in for Hilt's @AndroidEntryPoint (hilt-android is not served): a marker only; the screens'
// view models come from di.ViewModelFactory, with no code generation.
package dagger.hilt.android;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface AndroidEntryPoint {
}

// Stand-in: the support library's @Nullable annotation (android.support.annotation.Nullable) under its obfuscated name.
// Marks a parameter, field or return value that may be null.
package android.support.a;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
public @interface z {
}

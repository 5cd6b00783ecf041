package app.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Where a suspended function's state comes from: its class, file, lines and method. */
@Retention(RetentionPolicy.RUNTIME)
public @interface ContinuationMetadata {
    String className() default "";

    String fileName() default "";

    int[] lineNumbers() default {};

    String methodName() default "";
}

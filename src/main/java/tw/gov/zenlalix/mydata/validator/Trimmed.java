/*
 * Bean Validation constraint for fields, checked at runtime by TrimStringValidator.
 */
package tw.gov.zenlalix.mydata.validator;

import jakarta.validation.Constraint;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Fields only; runtime retention lets the validator find it reflectively.
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = TrimStringValidator.class)
public @interface Trimmed {

    // Default violation message, overridable per field.
    String message() default "前後不可有空白";

    // groups
    Class<?>[] groups() default { };

    // payloads
    Class<?>[] payload() default { };
}

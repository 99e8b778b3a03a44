/*
 * Acts as the check behind @Trimmed; the Jakarta Validation provider calls isValid once for each
 * annotated String value.
 */
package tw.gov.zenlalix.mydata.validator;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

/**
 * Runs @Trimmed: a value with leading or trailing whitespace is invalid. Null is left to @NotNull.
 */
public class TrimStringValidator implements ConstraintValidator<Trimmed, String> {

    @Override
    public boolean isValid(String value, ConstraintValidatorContext context) {
        // strip() removes any Character.isWhitespace character, so a tab or newline at either end
        // fails too; " a " strips to "a" and is rejected.
        return value == null || value.equals(value.strip());
    }
}

/*
 * Checks @Trimmed through a real validator from the default Jakarta Validation provider. Padded
 * text gives one violation with the annotation's message, while plain text and null give none.
 */
package tw.gov.zenlalix.mydata.validator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jakarta.validation.ConstraintViolation;
import jakarta.validation.Validation;
import jakarta.validation.Validator;
import jakarta.validation.ValidatorFactory;

import java.util.Set;

import org.junit.jupiter.api.Test;

class TrimmedTest {

    static class Form {
        @Trimmed
        String name;

        Form(String name) {
            this.name = name;
        }
    }

    @Test
    void leadingOrTrailingSpacesAreRejected() {
        // ValidatorFactory is AutoCloseable, so try-with-resources releases the provider after the
        // test.
        try (ValidatorFactory factory = Validation.buildDefaultValidatorFactory()) {
            Validator validator = factory.getValidator();

            Set<ConstraintViolation<Form>> violations = validator.validate(new Form(" a "));
            assertEquals(1, violations.size());
            assertEquals("前後不可有空白", violations.iterator().next().getMessage());

            assertTrue(validator.validate(new Form("a")).isEmpty());
            // Null passes because the validator leaves it to @NotNull.
            assertTrue(validator.validate(new Form(null)).isEmpty());
        }
    }
}

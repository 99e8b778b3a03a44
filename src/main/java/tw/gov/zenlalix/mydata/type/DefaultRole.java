/*
 * Defines the built-in account roles, each with a display name, memo and lookup code; the static
 * helpers turn a code string into a role by scanning the constants.
 */
package tw.gov.zenlalix.mydata.type;

import java.util.Optional;

public enum DefaultRole {
    PROVIDER_ADMIN("機關管理者", "機關的管理員(主帳號)", "provider-admin"),
    PROVIDER_USER("機關副帳號", "機關的一般使用者(副帳號)", "provider-user"),
    PROVIDER_SUPERVISOR("機關主管", "機關的主管或權責機關", "provider-supervisor"),
    MODA_ADMIN("數位部管理人員", "數位部管理人員", "moda-admin"),
    SYS_ADMIN("系統管理人員", "系統平臺的管理人員", "sys-admin")
    ;

    private final String name;
    private final String memo;
    private final String code;


    /**
     * Returns the first constant whose code equals the argument; a null or unknown code gives an
     * empty Optional, since equals on a non-null literal returns false for null.
     */
    public static Optional<DefaultRole> findByCode(String code) {
        for (DefaultRole role : values()) {
            if (role.getCode().equals(code)) {
                return Optional.of(role);
            }
        }
        return Optional.empty();
    }

    public static boolean isDefaultRole(String code) {
        return findByCode(code).isPresent();
    }

    /**
     * True only for "provider-user"; any other code, known or not, yields false.
     */
    public static boolean isDeputyCode(String code) {
        return findByCode(code).isPresent() && findByCode(code).get().equals(PROVIDER_USER);
    }

    public String getName() {
        return this.name;
    }

    public String getMemo() {
        return this.memo;
    }

    public String getCode() {
        return this.code;
    }

    DefaultRole(final String name, final String memo, final String code) {
        this.name = name;
        this.memo = memo;
        this.code = code;
    }
}

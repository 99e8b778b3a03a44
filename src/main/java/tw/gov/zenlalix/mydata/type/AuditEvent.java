/*
 * Enumerates sixty audit event kinds, each carrying an Integer code that getValue returns for
 * callers to store or compare.
 */
package tw.gov.zenlalix.mydata.type;

public enum AuditEvent {
    /**
     * Codes run from 1 to 60 in declaration order, so each code is its ordinal plus one: event_1
     * has ordinal 0 and code 1.
     */
    event_1(1),
    event_2(2),
    event_3(3),
    event_4(4),
    event_5(5),
    event_6(6),
    event_7(7),
    event_8(8),
    event_9(9),
    event_10(10),
    event_11(11),
    event_12(12),
    event_13(13),
    event_14(14),
    event_15(15),
    event_16(16),
    event_17(17),
    event_18(18),
    event_19(19),
    event_20(20),
    event_21(21),
    event_22(22),
    event_23(23),
    event_24(24),
    event_25(25),
    event_26(26),
    event_27(27),
    event_28(28),
    event_29(29),
    event_30(30),
    event_31(31),
    event_32(32),
    event_33(33),
    event_34(34),
    event_35(35),
    event_36(36),
    event_37(37),
    event_38(38),
    event_39(39),
    event_40(40),
    event_41(41),
    event_42(42),
    event_43(43),
    event_44(44),
    event_45(45),
    event_46(46),
    event_47(47),
    event_48(48),
    event_49(49),
    event_50(50),
    event_51(51),
    event_52(52),
    event_53(53),
    event_54(54),
    event_55(55),
    event_56(56),
    event_57(57),
    event_58(58),
    event_59(59),
    event_60(60);

    /**
     * Package-private, so code in this package can read it without the getter; it is boxed but set
     * only from literals, so it is never null.
     */
    final Integer value;

    AuditEvent(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}

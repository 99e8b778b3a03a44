/*
 * Maps Boolean values to numeric TINYINT columns. On write, the Boolean object is bound with the
 * mapping's JDBC type, or with TINYINT when none is given. On read, any non-zero number becomes
 * true, zero becomes false, and SQL NULL stays null.
 */
package com.sytedex.common.mybatis.type;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.ibatis.type.BaseTypeHandler;
import org.apache.ibatis.type.JdbcType;
import org.apache.ibatis.type.MappedJdbcTypes;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MappedJdbcTypes(JdbcType.TINYINT)
public class BooleanTypeHandler extends BaseTypeHandler<Boolean> {


    private static final Logger logger = LoggerFactory.getLogger(BooleanTypeHandler.class);

    @Override
    public void setNonNullParameter(PreparedStatement ps, int i, Boolean parameter, JdbcType jdbcType) throws SQLException {

        // The mapping may leave the JDBC type unset, and jdbcType.TYPE_CODE would then throw.
        if (jdbcType == null) {
            jdbcType = JdbcType.TINYINT;
        }

        ps.setObject(i, parameter, jdbcType.TYPE_CODE);
    }

    @Override
    public Boolean getNullableResult(ResultSet rs, String columnName) throws SQLException {

        Object value = rs.getObject(columnName);
        // Any numeric class that the driver returns is read, Short or Integer alike.
        return value == null ? null : ((Number)value).intValue() != 0;
    }

    @Override
    public Boolean getNullableResult(ResultSet rs, int columnIndex) throws SQLException {

        Object value = rs.getObject(columnIndex);
        // intValue truncates first, so a BigDecimal 0.5 reads as false and 2 reads as true. A
        // value that is not a Number, such as a String, throws ClassCastException.
        return value == null ? null : ((Number)value).intValue() != 0;
    }

    @Override
    public Boolean getNullableResult(CallableStatement cs, int columnIndex) throws SQLException {

        // The same conversion as the ResultSet readers, applied to an out parameter of a callable
        // statement.
        Object value = cs.getObject(columnIndex);
        return value == null ? null : ((Number)value).intValue() != 0;
    }
}

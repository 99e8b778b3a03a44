/*
 * Handles the UserChangeEvent enum for columns of JDBC type OTHER. Writing binds the enum object
 * under the OTHER type code. Reading fetches the column as a string and resolves it to a constant
 * by its exact name. Null columns give null.
 */
package com.sytedex.common.mybatis.type;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.ibatis.type.BaseTypeHandler;
import org.apache.ibatis.type.JdbcType;
import org.apache.ibatis.type.MappedJdbcTypes;
import org.apache.ibatis.type.MappedTypes;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tw.gov.zenlalix.mydata.enums.UserChangeEvent;

@MappedJdbcTypes(JdbcType.OTHER)
@MappedTypes(UserChangeEvent.class)
public class UserChangeEventHandler extends BaseTypeHandler<UserChangeEvent> {


    private static final Logger log = LoggerFactory.getLogger(UserChangeEventHandler.class);

    @Override
    public void setNonNullParameter(PreparedStatement ps, int i, UserChangeEvent parameter, JdbcType jdbcType) throws SQLException {

        // The jdbcType passed in is not consulted. Null parameters never reach this method,
        // because BaseTypeHandler binds them itself.
        ps.setObject(i, parameter, JdbcType.OTHER.TYPE_CODE);
    }

    @Override
    public UserChangeEvent getNullableResult(ResultSet rs, String columnName) throws SQLException {
        return toType(rs.getString(columnName));

    }

    @Override
    public UserChangeEvent getNullableResult(ResultSet rs, int columnIndex) throws SQLException {

        return toType(rs.getString(columnIndex));

    }

    @Override
    public UserChangeEvent getNullableResult(CallableStatement cs, int columnIndex) throws SQLException {

        return toType(cs.getString(columnIndex));

    }

    /**
     * The shared path for all three readers, so a change to name matching here applies to every
     * read.
     */
    private UserChangeEvent toType(String type) {

        if (type == null)
            return null;

        try {
            // Only exact, case-sensitive constant names resolve. Unknown text raises
            // IllegalArgumentException.
            return UserChangeEvent.valueOf(type);
        } catch (IllegalArgumentException e) {
            // The error is wrapped in a new IllegalArgumentException that keeps the original
            // message and cause.
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

}

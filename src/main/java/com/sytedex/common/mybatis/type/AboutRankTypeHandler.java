/*
 * Maps the AboutRankType enum to a database column of JDBC type OTHER. On write, the enum object
 * itself is bound with the OTHER type code. On read, the column text is turned back into a
 * constant by its exact name. A SQL NULL stays null.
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

import tw.gov.zenlalix.mydata.enums.AboutRankType;

@MappedJdbcTypes(JdbcType.OTHER)
@MappedTypes(AboutRankType.class)
public class AboutRankTypeHandler extends BaseTypeHandler<AboutRankType> {

    private static final Logger log = LoggerFactory.getLogger(AboutRankTypeHandler.class);

    @Override
    public void setNonNullParameter(PreparedStatement ps, int i, AboutRankType parameter, JdbcType jdbcType) throws SQLException {

        // The jdbcType argument is ignored and OTHER is always used. MyBatis calls this method
        // only for non-null parameters.
        ps.setObject(i, parameter, JdbcType.OTHER.TYPE_CODE);


    }

    @Override
    public AboutRankType getNullableResult(ResultSet rs, String columnName) throws SQLException {
        return toType(rs.getString(columnName));

    }

    @Override
    public AboutRankType getNullableResult(ResultSet rs, int columnIndex) throws SQLException {

        return toType(rs.getString(columnIndex));

    }

    @Override
    public AboutRankType getNullableResult(CallableStatement cs, int columnIndex) throws SQLException {

        return toType(cs.getString(columnIndex));

    }

    private AboutRankType toType(String type) {

        if (type == null)
            return null;

        try {
            // valueOf matches case-sensitively against the constant names, so text differing only
            // in case, or padded with spaces, throws.
            return AboutRankType.valueOf(type);
        } catch (IllegalArgumentException e) {
            // The exception is rethrown with the same message and the original kept as its cause.
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }
}

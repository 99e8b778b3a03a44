/*
 * Round-trips rows through MyBatis and a real PostgreSQL table, using a configuration built by
 * hand. The configuration registers every type handler in the com.sytedex.common.mybatis.type
 * package. createTable runs once and fills the static factory that both tests share. Each test
 * opens an auto-commit session and uses fixed ids 1 to 3 or 9. Because the table and enum type are
 * dropped and made again before the tests, a rerun starts clean.
 */
package com.sytedex.common.mybatis.type;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Statement;

import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Result;
import org.apache.ibatis.annotations.Results;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.datasource.unpooled.UnpooledDataSource;
import org.apache.ibatis.exceptions.PersistenceException;
import org.apache.ibatis.mapping.Environment;
import org.apache.ibatis.session.Configuration;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;
import org.apache.ibatis.transaction.jdbc.JdbcTransactionFactory;
import org.apache.ibatis.type.JdbcType;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import tw.gov.zenlalix.mydata.enums.AboutRankType;
import tw.gov.zenlalix.mydata.enums.UserChangeEvent;

/**
 * Runs the type handlers through MyBatis on PostgreSQL. The connection comes from the system
 * properties test.db.url, test.db.user and test.db.password, with localhost defaults.
 */
class TypeHandlersPostgresTest {

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Row {
        private int id;
        private AboutRankType rank;
        private UserChangeEvent event;
        private Boolean flag;
    }

    public interface RowMapper {
        /**
         * flag is bound with jdbcType=TINYINT so the Boolean is resolved against a handler for
         * that JDBC type, matching the smallint column; find must name the same type when it
         * reads.
         */
        @Insert("INSERT INTO type_handler_row (id, rank, event, flag) VALUES (#{id}, #{rank}, #{event}, #{flag,jdbcType=TINYINT})")
        void insert(Row row);

        /**
         * Writes event as raw text without going through the enum handler, so a value with no
         * UserChangeEvent constant can be stored.
         */
        @Insert("INSERT INTO type_handler_row (id, event) VALUES (#{id}, #{event})")
        void insertEventText(@Param("id") int id, @Param("event") String event);

        @Select("SELECT id, rank, event, flag FROM type_handler_row WHERE id = #{id}")
        @Results(@Result(property = "flag", column = "flag", jdbcType = JdbcType.TINYINT))
        Row find(int id);
    }

    private static SqlSessionFactory factory;

    @BeforeAll
    static void createTable() throws Exception {
        UnpooledDataSource dataSource = new UnpooledDataSource("org.postgresql.Driver",
                System.getProperty("test.db.url", "jdbc:postgresql://localhost:5432/postgres"),
                System.getProperty("test.db.user", "postgres"),
                System.getProperty("test.db.password", "postgres"));
        Configuration configuration = new Configuration(new Environment("test", new JdbcTransactionFactory(), dataSource));
        // The handlers are registered before addMapper because the mapper's parameter and result
        // mappings are built when the mapper is added.
        configuration.getTypeHandlerRegistry().register("com.sytedex.common.mybatis.type");
        configuration.addMapper(RowMapper.class);
        factory = new SqlSessionFactoryBuilder().build(configuration);

        // An auto-commit session keeps the DDL in place after the session closes;
        // try-with-resources closes the Statement before the session.
        try (SqlSession session = factory.openSession(true); Statement statement = session.getConnection().createStatement()) {
            // The table goes first because its rank column depends on the enum type, and the type
            // cannot be dropped while it is in use.
            statement.execute("DROP TABLE IF EXISTS type_handler_row");
            statement.execute("DROP TYPE IF EXISTS about_rank_type");
            // Row 1 stores AboutRankType.sp, so the value the rank handler writes must match one
            // of these labels or the insert fails.
            statement.execute("CREATE TYPE about_rank_type AS ENUM ('dp', 'sp', 'counter')");
            statement.execute("CREATE TABLE type_handler_row (id int PRIMARY KEY, rank about_rank_type, event text, flag smallint)");
        }
    }

    @Test
    void rowsRoundTrip() {
        try (SqlSession session = factory.openSession(true)) {
            RowMapper mapper = session.getMapper(RowMapper.class);
            Row[] rows = {
                new Row(1, AboutRankType.sp, UserChangeEvent.event_2, true),
                new Row(2, AboutRankType.counter, UserChangeEvent.event_5, false),
                new Row(3, null, null, null)
            };
            for (Row row : rows) {
                mapper.insert(row);
            }
            for (Row row : rows) {
                assertEquals(row, mapper.find(row.getId()));
            }
        }
    }

    @Test
    void unknownStoredEventFailsTheRead() {
        try (SqlSession session = factory.openSession(true)) {
            RowMapper mapper = session.getMapper(RowMapper.class);
            // No UserChangeEvent constant is named "event_9", so the text goes in but cannot be
            // mapped back to the enum.
            mapper.insertEventText(9, "event_9");
            Throwable cause = assertThrows(PersistenceException.class, () -> mapper.find(9));
            // MyBatis wraps the handler's failure, so the test walks the cause chain and accepts
            // an IllegalArgumentException at any depth.
            while (cause != null && !(cause instanceof IllegalArgumentException)) {
                cause = cause.getCause();
            }
            assertTrue(cause instanceof IllegalArgumentException);
        }
    }
}

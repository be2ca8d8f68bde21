/*
 * Keeps one shared JDBC connection, opened on first use from the db.url system property, and runs
 * parameterized statements on it. tabla wraps a query result in a table model. transaccion sends
 * BEGIN, runs a Callable, then sends COMMIT, or ROLLBACK if the Callable throws; every write goes
 * through this one connection.
 */
package sistema;

import TableModel.ListTableModel;

import java.sql.*;
import java.util.concurrent.Callable;

public class Conexion {

    static Connection cn;

    public static ResultSet consulta(String sql, Object... values) {
        try {
            if (cn == null) {
                cn = DriverManager.getConnection(System.getProperty("db.url", "jdbc:postgresql://localhost/test?user=postgres"));
            }
            var ps = cn.prepareStatement(sql);
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            // Only statements that produce rows return a result set; updates, inserts without
            // RETURNING, and BEGIN/COMMIT/ROLLBACK return null.
            return ps.execute() ? ps.getResultSet() : null;
        } catch (SQLException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public static ListTableModel tabla(String sql, Object... values) { return new ListTableModel(consulta(sql, values)); }

    public static Object[] transaccion(Callable<Object> trabajo) {
        consulta("BEGIN");
        try {
            // Result pair: slot 0 is the success flag, slot 1 is the Callable's value on success
            // or the exception message on failure.
            Object[] r = {true, trabajo.call()};
            consulta("COMMIT");
            return r;
        } catch (Exception e) {
            consulta("ROLLBACK");
            return new Object[]{false, e.getMessage()};
        }
    }
}

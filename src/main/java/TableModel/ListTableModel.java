/*
 * Copies a JDBC result set into a Swing table model, using the column labels as columns and
 * turning each row into an Object array; the try-with-resources closes the result set when done.
 */
package TableModel;

import java.sql.*;

import javax.swing.table.DefaultTableModel;

public class ListTableModel extends DefaultTableModel {

    public ListTableModel(ResultSet rs) {
        try (rs) {
            int n = rs.getMetaData().getColumnCount();
            for (int i = 1; i <= n; i++) {
                addColumn(rs.getMetaData().getColumnLabel(i));
            }
            while (rs.next()) {
                var fila = new Object[n];
                for (int i = 0; i < n; i++) {
                    // JDBC columns start at 1 and array slots at 0, hence the shift.
                    fila[i] = rs.getObject(i + 1);
                }
                addRow(fila);
            }
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }
}

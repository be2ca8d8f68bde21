/*
 * Pairs a report's table model with a separately computed grand total.
 */
package sistema;

import TableModel.ListTableModel;

public class ModelClass {
    public ListTableModel modelo;
    public Object total;
}

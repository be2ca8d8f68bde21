/*
 * Reads and writes purchase orders, reusing DataCompra.documento to insert an order header and its
 * lines inside transaccion. The searches keep only PENDIENTE orders, so changing an order's estado
 * drops it from them.
 */
package syronor.data.compras;

import static sistema.Conexion.*;

import TableModel.ListTableModel;

import java.sql.ResultSet;

import syronor.ident.common.IdCommon;
import syronor.ident.compras.*;

public class DataOrdencompra {

    static final String PENDIENTES = " FROM v_ordencompra WHERE estado = 'PENDIENTE'";

    public Object[] GrabarOrdenCompra(IdOrdenCompra Id) {
        // Header columns after the id are provider then date; lines go to detordencompra.
        return transaccion(() -> DataCompra.documento("ordencompra", Id, Id.proveedor, Id.fecha));
    }

    public ListTableModel V_ORDENCOMPRA(IdCompra Id) { return DataCompra.delPeriodo("v_ordencompra", Id); }

    public ListTableModel V_SEARCHORDENCOMPRA(IdCompra Id) { return tabla("SELECT *" + PENDIENTES + " AND proveedor = ?", Id.proveedor); }

    public ResultSet V_ORDENCOMPRA_R(IdCompra Id) { return consulta("SELECT * FROM v_ordencompra WHERE id = ?", Id.id); }

    public ListTableModel V_DETORDENCOMPRA(IdCompra Id) { return tabla("SELECT * FROM detordencompra WHERE orden = ?", Id.id); }

    public ListTableModel V_SEARCHDETORDENCOMPRA(IdCompra Id) {
        // Lines of every pending order of the provider, found through a subquery on order ids.
        return tabla("SELECT * FROM detordencompra WHERE orden IN (SELECT id" + PENDIENTES + " AND proveedor = ?)",
            Id.proveedor);
    }

    public Object[] LogEstado(IdCommon Id, IdOrdenCompra IdC) {
        return transaccion(() -> consulta("UPDATE ordencompra SET estado = ? WHERE id = ?", Id.estado, IdC.id));
    }

    public ListTableModel V_ORDENCOMPRARPT_TBL(IdCompra Id) { return new ListTableModel(V_ORDENCOMPRARPT(Id)); }

    public ResultSet V_ORDENCOMPRARPT(IdCompra Id) {
        // One row per order line, each repeating the order header columns.
        return consulta("SELECT * FROM v_ordencompra JOIN detordencompra ON orden = id WHERE id = ?", Id.id);
    }

    public ListTableModel list_pedidos_proveedores(IdCompra Id) {
        return tabla("SELECT proveedor, count(*) pedidos, sum(total) total" + PENDIENTES + " GROUP BY 1");
    }
}

/*
 * Builds and runs the SQL for purchase documents and their credit schedules. Writes go through
 * documento and credito inside transaccion, so a failing detail line rolls back the header too.
 * Reads filter views by class, period, provider or product, and return either a table model or a
 * raw result set.
 */
package syronor.data.compras;

import static sistema.Conexion.*;

import TableModel.ListTableModel;

import java.sql.ResultSet;

import sistema.ModelClass;

import syronor.ident.common.IdCommon;
import syronor.ident.compras.IdCompra;
import syronor.ident.creditos.IdCreditos;

public class DataCompra {

    /**
     * Shared FROM/WHERE fragment over non-voided CO detail lines; it ends in AND so callers append
     * their own condition.
     */
    static final String COMPRAS = " FROM v_detcompras WHERE clase = 'CO' AND NOT anulado AND ";

    /**
     * Inserts a header into table tipo with a DEFAULT id followed by one placeholder per value,
     * for example two values give VALUES (DEFAULT, ?, ?). It then inserts each detalle entry into
     * det plus tipo, keyed by the returned id, and stores that id in Id.id. Each detail array
     * needs at least three elements; a shorter one throws, which inside transaccion rolls back.
     */
    static int documento(String tipo, IdCommon Id, Object... values) {
        int id = (Integer) tabla("INSERT INTO " + tipo + " VALUES (DEFAULT" + ", ?".repeat(values.length) + ") RETURNING id",
            values).getValueAt(0, 0);
        for (var d : Id.detalle) {
            consulta("INSERT INTO det" + tipo + " VALUES (?, ?, ?, ?)", id, d[0], d[1], d[2]);
        }
        return Id.id = id;
    }

    /**
     * Saves the document and its credit schedule in one transaction; clase is passed first so it
     * fills the column right after id.
     */
    Object[] guardar(String clase, IdCompra Id, IdCreditos IdC) {
        return transaccion(() -> credito(documento("compra", Id, clase, Id.proveedor, Id.serie, Id.numero, Id.fecha,
            Id.referencia, Id.guia), IdC));
    }

    /**
     * Existing installments for the purchase are always deleted, and new ones are added only when
     * IdC is given. Each of cuotas rows is dated fecha plus n times dias and gets total divided by
     * cuotas. For example, cuotas 2 and dias 30 give two rows dated fecha+30 and fecha+60, each
     * carrying half the total.
     */
    int credito(int id, IdCreditos IdC) {
        consulta("DELETE FROM credito WHERE compra = ?", id);
        if (IdC != null) {
            consulta("INSERT INTO credito SELECT id, fecha + n * ?, total / ? FROM v_compras, generate_series(1, ?) n"
                + " WHERE id = ?", IdC.dias, IdC.cuotas, IdC.cuotas, id);
        }
        return id;
    }

    /**
     * The view name is concatenated into the SQL; every caller here passes a fixed name.
     */
    static ListTableModel delPeriodo(String vista, IdCompra Id) {
        return tabla("SELECT * FROM " + vista + " WHERE periodo = ?", Id.periodo);
    }

    ListTableModel documentos(String clase, IdCompra Id) {
        return tabla("SELECT * FROM v_compras WHERE clase = ? AND periodo = ?", clase, Id.periodo);
    }

    ListTableModel lineas(String clase, IdCompra Id) {
        return tabla("SELECT * FROM v_detcompras WHERE clase = ? AND id = ?", clase, Id.id);
    }

    /**
     * Totals quantity and amount per product over the COMPRAS rows where the column named by
     * filtro equals value.
     */
    ResultSet porProducto(String filtro, Object value) {
        return consulta("SELECT producto, nombre, sum(cantidad) cantidad, sum(cantidad * precio) total" + COMPRAS
            + filtro + " = ? GROUP BY 1, 2", value);
    }

    public Object[] Grabar(IdCompra Id, IdCreditos IdC) { return guardar("CO", Id, IdC); }

    public Object[] RelacionGuiaCompra(IdCompra IdC) {
        // consulta returns null for an UPDATE, so slot 1 of a successful result is null.
        return transaccion(() -> consulta("UPDATE compra SET guia = ? WHERE id = ?", IdC.guia, IdC.id));
    }

    public Object[] GrabarNCrediro(IdCompra Id) { return guardar("NC", Id, null); }

    public Object[] GrabarNDebito(IdCompra Id) { return guardar("ND", Id, null); }

    public Object[] AnularCompra(IdCompra Id) {
        // The clase condition limits voiding to purchases; an id of another class is left
        // unchanged.
        return transaccion(() -> consulta("UPDATE compra SET anulado = true WHERE clase = 'CO' AND id = ?", Id.id));
    }

    public Object[] AnularReciboHonorarios(IdCompra Id) {
        return transaccion(() -> consulta("UPDATE compra SET anulado = true WHERE clase = 'RH' AND id = ?", Id.id));
    }

    public Object[] GrabarEgresos(IdCompra Id, IdCreditos IdCred) { return guardar("EG", Id, IdCred); }

    public Object[] GrabarRboHonorarios(IdCompra Id, IdCreditos IdCred) { return guardar("RH", Id, IdCred); }

    /**
     * Rewrites only the credit schedule of the already saved purchase Id.id.
     */
    public Object[] GrabarCanje(IdCompra Id, IdCreditos IdCred) { return transaccion(() -> credito(Id.id, IdCred)); }

    /**
     * Counts every v_compras row of the period, whatever its class, and adds one; with one saved
     * purchase this gives 2.
     */
    public Object[] GenCorrelCompra(IdCompra Id) { return transaccion(() -> delPeriodo("v_compras", Id).getRowCount() + 1); }

    public ListTableModel v_compras(IdCompra Id) { return documentos("CO", Id); }

    public ListTableModel v__nota__credito__proveedores(IdCompra Id) { return documentos("NC", Id); }

    public ListTableModel v__nota__debito__proveedores(IdCompra Id) { return documentos("ND", Id); }

    public ListTableModel v_egresos(IdCompra Id) { return documentos("EG", Id); }

    public ListTableModel v_rbohonorarios(IdCompra Id) { return documentos("RH", Id); }

    public ListTableModel v_detcompras(IdCompra Id) { return lineas("CO", Id); }

    public ListTableModel v_serie_compra(IdCompra Id) {
        return tabla("SELECT DISTINCT serie FROM compra WHERE proveedor = ?", Id.proveedor);
    }

    public ListTableModel v_registrocompras(IdCompra Id) { return delPeriodo("v_registrocompras", Id); }

    public ListTableModel v_exportar_compras_otros_sistemas(IdCompra Id) { return delPeriodo("v_detcompras", Id); }

    public ListTableModel v_comprasxproducto(IdCompra Id) { return new ListTableModel(v_comprasxproducto_r(Id)); }

    public ListTableModel V_RELACIONDOCCOMPRA_NOTACREDITO(IdCompra Id) { return new ListTableModel(V_RELACIONDOCCOMPRA_NOTACREDITO_R(Id)); }

    public ResultSet V_RELACIONDOCCOMPRA_NOTACREDITO_R(IdCompra Id) {
        return consulta("SELECT * FROM v_compras WHERE clase = 'NC' AND referencia = ?", Id.id);
    }

    public ResultSet v_comprasxproducto_r(IdCompra Id) { return porProducto("periodo", Id.periodo); }

    /**
     * Both queries share the registry fragment. The first groups type '01' rows per provider, and
     * the second sums all of them; SQL sum over no rows gives null.
     */
    public ModelClass rpt_comprasporproveedor_m(IdCompra Id) {
        var m = new ModelClass();
        var registro = " FROM v_registrocompras WHERE tipo = '01' AND periodo = ?";
        m.modelo = tabla("SELECT proveedor, count(*) documentos, sum(total) total" + registro + " GROUP BY 1", Id.periodo);
        m.total = tabla("SELECT sum(total)" + registro, Id.periodo).getValueAt(0, 0);
        return m;
    }

    public ListTableModel V__DET__EGRESOS(IdCompra Id) { return lineas("EG", Id); }

    public ListTableModel V__DET__RBOHONORARIOS(IdCompra Id) { return lineas("RH", Id); }

    public ListTableModel v_registroEgresos(IdCompra Id) { return new ListTableModel(v_registroEgresos_r(Id)); }

    public ResultSet v_registroEgresos_r(IdCompra Id) {
        // row_number adds a correlativo column that numbers the period's non-voided EG documents
        // by date, then by id.
        return consulta("SELECT *, row_number() OVER (ORDER BY fecha, id) correlativo FROM v_compras"
            + " WHERE clase = 'EG' AND NOT anulado AND periodo = ?", Id.periodo);
    }

    public ListTableModel v__registrocompras__ple(IdCompra Id) { return delPeriodo("v__registrocompras__ple", Id); }

    public ListTableModel v__registrocompras__simplificado__ple(IdCompra Id) {
        return delPeriodo("v__registrocompras__simplificado__ple", Id);
    }

    public ListTableModel fn__registrocompras_simplificado__ple(IdCompra Id) { return v__registrocompras__simplificado__ple(Id); }

    public ListTableModel fn_list_HistoricoPrecioscomprasProductomensual(IdCompra Id) {
        // Average price of one product per period, in ascending period order.
        return tabla("SELECT periodo, avg(precio) precio" + COMPRAS + "producto = ? GROUP BY 1 ORDER BY 1", Id.producto);
    }

    public ResultSet v_compras_por_familia_series_r(IdCompra Id) {
        // Matches on the first four characters of periodo, so every period of the same year is
        // included; 202601 matches 202612.
        return consulta("SELECT familia, periodo, sum(cantidad * precio) total" + COMPRAS
            + "left(periodo, 4) = left(?, 4) GROUP BY 1, 2", Id.periodo);
    }

    public ResultSet v_ventas_x_proveedor(IdCompra Id) { return porProducto("proveedor", Id.proveedor); }

    public ListTableModel v_n_precios_x_compras(IdCompra Id) {
        // Every purchase price of the product, newest first.
        return tabla("SELECT fecha, proveedor, precio" + COMPRAS + "producto = ? ORDER BY fecha DESC", Id.producto);
    }
}

/*
 * Forwards purchase-order operations to DataOrdencompra: each method builds a new DataOrdencompra,
 * keeps it in obj and returns that object's result unchanged. GrabarOrdenCompra takes an
 * IdOrdenCompra, LogEstado takes an IdCommon plus an IdOrdenCompra, and the query methods take an
 * IdCompra. Calls need no set order, since obj is always reassigned before it is read.
 */
package syronor.logic.compras;

import TableModel.ListTableModel;

import java.sql.ResultSet;

import syronor.data.compras.DataOrdencompra;
import syronor.ident.common.IdCommon;
import syronor.ident.compras.IdCompra;
import syronor.ident.compras.IdOrdenCompra;

public class LogOrdenCompra {
    
    /**
     * Replaced on every call and never read without first being assigned in the same method.
     */
    DataOrdencompra obj;

    public LogOrdenCompra() {
    }
    
    public Object[] GrabarOrdenCompra(final IdOrdenCompra Id) {
        obj = new DataOrdencompra();
        return obj.GrabarOrdenCompra(Id);
    }
    
    public ListTableModel V_ORDENCOMPRA(final IdCompra Id){
        obj = new DataOrdencompra();
        return obj.V_ORDENCOMPRA(Id);
    }
    
    public ListTableModel V_SEARCHORDENCOMPRA(final IdCompra Id) {
        obj = new DataOrdencompra();
        return obj.V_SEARCHORDENCOMPRA(Id);
    }
    
    public ResultSet V_ORDENCOMPRA_R(final IdCompra Id) {
        obj = new DataOrdencompra();
        return obj.V_ORDENCOMPRA_R(Id);
    }
    
    public ListTableModel V_DETORDENCOMPRA(IdCompra Id){
        obj = new DataOrdencompra();
        return obj.V_DETORDENCOMPRA(Id);
    }
    
    public ListTableModel V_SEARCHDETORDENCOMPRA(IdCompra Id){
        obj = new DataOrdencompra();
        return obj.V_SEARCHDETORDENCOMPRA(Id);
    }
    
    /**
     * Forwards the IdCommon first and the IdOrdenCompra second to DataOrdencompra.LogEstado.
     */
    public Object[] LogEstado(IdCommon Id,IdOrdenCompra IdC){
        obj = new DataOrdencompra();
        return obj.LogEstado(Id,IdC);
    }
    
    public ListTableModel V_ORDENCOMPRARPT_TBL(final IdCompra Id){
        obj = new DataOrdencompra();
        return obj.V_ORDENCOMPRARPT_TBL(Id);
    }
    
    /**
     * Returns a ResultSet where V_ORDENCOMPRARPT_TBL returns a ListTableModel; it is handed back
     * without being read or closed here.
     */
    public ResultSet V_ORDENCOMPRARPT(final IdCompra Id){
        obj = new DataOrdencompra();
        return obj.V_ORDENCOMPRARPT(Id);
    }
    
    public ListTableModel list_pedidos_proveedores(IdCompra Id){
        obj = new DataOrdencompra();
        return obj.list_pedidos_proveedores(Id);
    }
    
}

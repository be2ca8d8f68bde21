/*
 * Forwards every purchase operation to the data layer: each public method builds a fresh
 * DataCompra, stores it in the obj field and returns whatever the matching DataCompra method
 * returns, unchanged. Write calls return Object[], listings return ListTableModel, several report
 * queries return a raw ResultSet, and rpt_comprasporproveedor_m returns a ModelClass. No method
 * reads obj before assigning it, so calls need no particular order and none depends on an earlier
 * one. The class adds no validation, null checks or exception handling of its own.
 */
package syronor.logic.compras;

import TableModel.ListTableModel;

import java.sql.ResultSet;

import sistema.ModelClass;

import syronor.data.compras.DataCompra;
import syronor.ident.compras.IdCompra;
import syronor.ident.creditos.IdCreditos;

public class LogCompra {
    
    /**
     * Holds only the DataCompra made by the most recent call; every method replaces it before use,
     * so an earlier value is never reused.
     */
    DataCompra obj;
    /**
     * Creates no DataCompra; obj stays null until the first method call assigns it.
     */
    public LogCompra() {}

    /**
     * Passes the IdCompra and the IdCreditos through in the same order; the Object[] comes
     * straight from DataCompra.Grabar without being inspected.
     */
    public Object[] Grabar(final IdCompra Id,IdCreditos IdC) {
        obj = new DataCompra();
        return obj.Grabar(Id,IdC);
    }
    
    public Object[] RelacionGuiaCompra(final IdCompra IdC) {
        obj = new DataCompra();
        return obj.RelacionGuiaCompra(IdC);
    }

    public Object[] GrabarNCrediro(final IdCompra Id) {
        obj = new DataCompra();
        return obj.GrabarNCrediro(Id);
    }

    public Object[] GrabarNDebito(final IdCompra Id) {
        obj = new DataCompra();
        return obj.GrabarNDebito(Id);
    }

    public Object[] AnularCompra(final IdCompra Id) {
        obj = new DataCompra();
        return obj.AnularCompra(Id);
    }
    
    public Object[] AnularReciboHonorarios(final IdCompra Id) {
        obj = new DataCompra();
        return obj.AnularReciboHonorarios(Id);
    }

    /**
     * Same two-argument shape as Grabar: the IdCreditos is forwarded alongside the IdCompra to
     * DataCompra.GrabarEgresos.
     */
    public Object[] GrabarEgresos(final IdCompra Id,final IdCreditos IdCred) {
        obj = new DataCompra();
        return obj.GrabarEgresos(Id,IdCred);
    }
    
    public Object[] GrabarRboHonorarios(final IdCompra Id,final IdCreditos IdCred) {
        obj = new DataCompra();
        return obj.GrabarRboHonorarios(Id,IdCred);
    }

    public Object[] GrabarCanje(final IdCompra Id, final IdCreditos IdCred) {
        obj = new DataCompra();
        return obj.GrabarCanje(Id,IdCred);
    }

    /**
     * Returns the Object[] from DataCompra.GenCorrelCompra as is; nothing here caches or checks it
     * between calls.
     */
    public Object[] GenCorrelCompra(final IdCompra Id) {
        obj = new DataCompra();
        return obj.GenCorrelCompra(Id);
    }

    /**
     * Listing methods from here on hand back the ListTableModel built by DataCompra; the table is
     * neither copied nor filtered in this class.
     */
    public ListTableModel v_compras(final IdCompra Id) {
        obj = new DataCompra();
        return obj.v_compras(Id);
    }

    public ListTableModel v__nota__credito__proveedores(final IdCompra Id) {
        obj = new DataCompra();
        return obj.v__nota__credito__proveedores(Id);
    }

    public ListTableModel v__nota__debito__proveedores(final IdCompra Id) {
        obj = new DataCompra();
        return obj.v__nota__debito__proveedores(Id);
    }

    public ListTableModel v_egresos(final IdCompra Id) {
        obj = new DataCompra();
        return obj.v_egresos(Id);
    }
    
    public ListTableModel v_rbohonorarios(final IdCompra Id) {
        obj = new DataCompra();
        return obj.v_rbohonorarios(Id);
    }

    public ListTableModel v_detcompras(final IdCompra Id) {
        obj = new DataCompra();
        return obj.v_detcompras(Id);
    }

    public ListTableModel v_serie_compra(final IdCompra Id) {
        obj = new DataCompra();
        return obj.v_serie_compra(Id);
    }
    
    public ListTableModel v_registrocompras(final IdCompra Id){
        obj = new DataCompra();
        return obj.v_registrocompras(Id);
    }
    
    public ListTableModel v_exportar_compras_otros_sistemas(IdCompra Id){
        obj = new DataCompra();
        return obj.v_exportar_compras_otros_sistemas(Id);
    }
    
    public ListTableModel v_comprasxproducto(IdCompra Id) {
        obj = new DataCompra();
        return obj.v_comprasxproducto(Id);
    }
    
    public ListTableModel V_RELACIONDOCCOMPRA_NOTACREDITO(IdCompra Id) {
        obj = new DataCompra();
        return obj.V_RELACIONDOCCOMPRA_NOTACREDITO(Id);
    }
    
    /**
     * Returns the ResultSet untouched; this class neither reads nor closes it.
     */
    public ResultSet V_RELACIONDOCCOMPRA_NOTACREDITO_R(IdCompra Id) {
        obj = new DataCompra();
        return obj.V_RELACIONDOCCOMPRA_NOTACREDITO_R(Id);
    }
    
    public ResultSet v_comprasxproducto_r(IdCompra Id){
        obj = new DataCompra();
        return obj.v_comprasxproducto_r(Id);
    }
    
    /**
     * The only method here returning a ModelClass; it is passed through like all the others.
     */
    public ModelClass rpt_comprasporproveedor_m(IdCompra Id){
      obj = new DataCompra();
        return obj.rpt_comprasporproveedor_m(Id);
    }
    
    public ListTableModel V__DET__EGRESOS(IdCompra Id) {
        obj = new DataCompra();
        return obj.V__DET__EGRESOS(Id);
    }
    
    public ListTableModel V__DET__RBOHONORARIOS(IdCompra Id) {
        obj = new DataCompra();
        return obj.V__DET__RBOHONORARIOS(Id);
    }
    
    public ListTableModel v_registroEgresos(IdCompra Id) {
        obj = new DataCompra();
        return obj.v_registroEgresos(Id);
    }
    /**
     * Takes the same IdCompra as v_registroEgresos but returns the DataCompra ResultSet form
     * rather than a ListTableModel.
     */
    public ResultSet v_registroEgresos_r(IdCompra Id) {
        obj = new DataCompra();
        return obj.v_registroEgresos_r(Id);
    }
    
    public ListTableModel v__registrocompras__ple(IdCompra Id){
        obj = new DataCompra();
        return obj.v__registrocompras__ple(Id);
    }

    public ListTableModel v__registrocompras__simplificado__ple(IdCompra Id){
        obj = new DataCompra();
        return obj.v__registrocompras__simplificado__ple(Id);
    }

    public ListTableModel fn__registrocompras_simplificado__ple(IdCompra Id){
        obj = new DataCompra();
        return obj.fn__registrocompras_simplificado__ple(Id);
    }
    
     public ListTableModel fn_list_HistoricoPrecioscomprasProductomensual(IdCompra Id){
        obj = new DataCompra();
        return obj.fn_list_HistoricoPrecioscomprasProductomensual(Id);
    }
    
    public ResultSet v_compras_por_familia_series_r(IdCompra Id){
     obj = new DataCompra();
        return obj.v_compras_por_familia_series_r(Id);
    }
    
    /**
     * Returns a ResultSet like the methods ending in _r, even though its name lacks that suffix.
     */
    public ResultSet v_ventas_x_proveedor(IdCompra Id){
        obj = new DataCompra();
        return obj.v_ventas_x_proveedor(Id);
    }

    /**
     * Like every method here it creates a new DataCompra per call, so each call is independent of
     * what the instance did before.
     */
    public ListTableModel v_n_precios_x_compras(IdCompra Id) {
        obj = new DataCompra();
        return obj.v_n_precios_x_compras(Id);
    }


}

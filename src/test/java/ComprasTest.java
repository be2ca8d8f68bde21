/*
 * Runs purchase and purchase-order operations against a rebuilt database. Before each test the
 * public schema is dropped and recreated from compras.sql, one product is added, and one credit
 * purchase and one order are saved. Each test then acts on that state and checks views or tables
 * through the same shared connection.
 */
import static org.junit.Assert.*;
import static sistema.Conexion.*;

import java.nio.file.*;
import org.junit.*;
import syronor.ident.compras.*;
import syronor.ident.creditos.*;
import syronor.logic.compras.*;

public class ComprasTest {

    LogCompra log = new LogCompra();
    LogOrdenCompra ord = new LogOrdenCompra();
    IdCompra Id = new IdCompra();
    IdOrdenCompra orden = new IdOrdenCompra();
    IdCreditos IdC = new IdCreditos();

    @Before public void grabar() throws Exception {
        consulta("DROP SCHEMA public CASCADE; CREATE SCHEMA public;" + Files.readString(Path.of("src/main/resources/compras.sql"))
            + "INSERT INTO producto VALUES ('P1', 'Arroz', 'GRANOS')");
        // A chained assignment gives all five fields the value 202601, so the provider, series and
        // period filters all match.
        orden.proveedor = Id.proveedor = Id.serie = Id.numero = Id.periodo = "202601";
        orden.fecha = Id.fecha = java.sql.Date.valueOf("2026-01-10");
        (orden.detalle = Id.detalle).add(new Object[]{"P1", 2, 10});
        IdC.cuotas = 2;
        log.Grabar(Id, IdC);
        ord.GrabarOrdenCompra(orden);
    }

    @Test public void compra() {
        // One purchase already exists in the period, so the next correlative is 2.
        assertEquals(2, log.GenCorrelCompra(Id)[1]);
    }

    @Test public void notas() {
        Id.referencia = 1;
        log.GrabarNCrediro(Id);
        // The note references purchase 1 and is stored as id 2; querying by id 1 finds it through
        // referencia.
        Id.id = 1;
        assertEquals(2, log.V_RELACIONDOCCOMPRA_NOTACREDITO(Id).getValueAt(0, 0));
    }

    @Test public void egresos() {
        log.GrabarEgresos(Id, null);
        // The row_number correlativo comes back as a long, hence 1L.
        assertEquals(1L, log.v_registroEgresos(Id).getValueAt(0, 11));
    }

    @Test public void honorarios() {
        log.GrabarRboHonorarios(Id, null);
        log.AnularReciboHonorarios(Id);
        assertEquals(true, log.v_rbohonorarios(Id).getValueAt(0, 8));
    }

    @Test public void anular() {
        log.AnularCompra(Id);
        assertEquals(0, log.v_registrocompras(Id).getRowCount());
    }

    @Test public void guia() {
        Id.guia = "T1";
        log.RelacionGuiaCompra(Id);
        assertEquals("T1", log.v_compras(Id).getValueAt(0, 7));
    }

    @Test public void canje() {
        IdC.cuotas = 3;
        log.GrabarCanje(Id, IdC);
        // Expects only the three new installments, none of the two saved during setup.
        assertEquals(3, tabla("SELECT * FROM credito").getRowCount());
    }

    @Test public void registro() {
        assertEquals("20260100|1|M1|10/01/2026|01|202601|202601|202601|20", log.fn__registrocompras_simplificado__ple(Id).getValueAt(0, 1));
    }

    @Test public void analisis() {
        assertEquals("20", log.rpt_comprasporproveedor_m(Id).total.toString());
    }

    @Test public void orden() {
        assertEquals("P1", ord.V_SEARCHDETORDENCOMPRA(Id).getValueAt(0, 1));
    }

    @Test public void estado() {
        Id.estado = "ATENDIDO";
        ord.LogEstado(Id, orden);
        assertEquals(0, ord.V_SEARCHORDENCOMPRA(Id).getRowCount());
    }

    @Test public void error() {
        Id.detalle.add(new Object[]{"X"});
        // A detail line with one element makes the save report false and leaves only the setup
        // purchase.
        assertEquals(false, log.Grabar(Id, null)[0]);
        assertEquals(1, log.v_compras(Id).getRowCount());
    }
}

/*
 * Purchase fields, plus periodo and producto used as query filters.
 */
package syronor.ident.compras;

import syronor.ident.common.IdCommon;

public class IdCompra extends IdCommon {
    public String serie, numero, guia, periodo, producto;
    public Integer referencia;
}

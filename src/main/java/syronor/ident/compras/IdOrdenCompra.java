/*
 * Purchase order type that adds nothing to the shared fields.
 */
package syronor.ident.compras;

import syronor.ident.common.IdCommon;

public class IdOrdenCompra extends IdCommon {
}

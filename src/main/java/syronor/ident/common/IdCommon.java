/*
 * Shared document fields; detalle holds each line as an Object array.
 */
package syronor.ident.common;

import java.util.*;

public class IdCommon {
    public int id;
    public String estado, proveedor;
    public java.sql.Date fecha;
    public List<Object[]> detalle = new ArrayList<>();
}

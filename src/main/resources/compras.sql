CREATE TABLE producto (codigo text PRIMARY KEY, nombre text, familia text);
CREATE TABLE compra (id serial PRIMARY KEY, clase text, proveedor text NOT NULL, serie text NOT NULL, numero text NOT NULL,
    fecha date NOT NULL, referencia int, guia text, anulado bool DEFAULT false);
CREATE TABLE detcompra (compra int, producto text REFERENCES producto, cantidad numeric, precio numeric);
CREATE TABLE credito (compra int, vence date, monto numeric);
CREATE TABLE ordencompra (id serial PRIMARY KEY, proveedor text NOT NULL, fecha date NOT NULL, estado text DEFAULT 'PENDIENTE');
CREATE TABLE detordencompra (orden int, producto text REFERENCES producto, cantidad numeric, precio numeric);
CREATE VIEW v_compras AS SELECT *, to_char(fecha, 'YYYYMM') periodo,
    (SELECT sum(cantidad * precio) FROM detcompra WHERE compra = id) total FROM compra;
CREATE VIEW v_detcompras AS SELECT * FROM v_compras JOIN detcompra ON compra = id JOIN producto ON codigo = producto;
CREATE VIEW v_registrocompras AS SELECT *, row_number() OVER (PARTITION BY periodo ORDER BY fecha, id) correlativo,
    CASE clase WHEN 'NC' THEN '07' WHEN 'ND' THEN '08' ELSE '01' END tipo
    FROM v_compras WHERE clase IN ('CO', 'NC', 'ND') AND NOT anulado;
CREATE VIEW v__registrocompras__ple AS SELECT periodo, concat_ws('|', periodo || '00', id, 'M' || correlativo,
    to_char(fecha, 'DD/MM/YYYY'), tipo, serie, numero, 6, proveedor, total, 1) linea FROM v_registrocompras;
CREATE VIEW v__registrocompras__simplificado__ple AS SELECT periodo, concat_ws('|', periodo || '00', id,
    'M' || correlativo, to_char(fecha, 'DD/MM/YYYY'), tipo, serie, numero, proveedor, total) linea FROM v_registrocompras;
CREATE VIEW v_ordencompra AS SELECT *, to_char(fecha, 'YYYYMM') periodo,
    (SELECT sum(cantidad * precio) FROM detordencompra WHERE orden = id) total FROM ordencompra;

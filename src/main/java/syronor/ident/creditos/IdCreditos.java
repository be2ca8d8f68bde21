/*
 * Credit terms: number of installments and days between due dates.
 */
package syronor.ident.creditos;

public class IdCreditos {
    public int cuotas, dias;
}

/*
 * A serializable sales list sub-item kept as strings, with Lombok accessors.
 */
package ohc.app.bello.vo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SalesList_Child implements Serializable {
    /**
     * A fixed version ID keeps serialized forms compatible across class changes.
     */
    private static final long serialVersionUID = -6608552504652832563L;
    private String id;
    private String div_name;
    private String brand;
    private String cate;
    private String model;
    private String price;
    private String date;
}

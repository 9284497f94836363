/*
 * Serializable ticket-purchase item; Lombok supplies accessors, value equality and one constructor
 * taking all six fields in declaration order.
 */
package ohc.app.bello.vo;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class BuyTicketInfoItem implements Serializable {
	private static final long serialVersionUID = 8137718268589606723L;
	
	String productId;
	int ticket_count;
	int bonus_count;
	int price;
	String skuTitle;
	int skuPriceValue;
}

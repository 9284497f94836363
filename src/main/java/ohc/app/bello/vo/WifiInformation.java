/*
 * Serializable holder for one network setup's six address and name strings, with Lombok-generated
 * getters, setters, equals and toString.
 */
package ohc.app.bello.vo;

import java.io.Serializable;

import lombok.Data;

@Data
public class WifiInformation implements Serializable {

	private static final long serialVersionUID = -4835168041944895102L;

	/**
	 * As the only constructor declared, Lombok adds no no-argument one, so each instance takes all
	 * six values.
	 */
	public WifiInformation(String ip, String subnet, String gateway, String dns, String ssid, String mac_address) {
		super();
		this.ip = ip;
		this.subnet = subnet;
		this.gateway = gateway;
		this.dns = dns;
		this.ssid = ssid;
		this.mac_address = mac_address;
	}

	private String ip;
	private String subnet;
	private String gateway;
	private String dns;
	private String ssid;
	private String mac_address;
	
}

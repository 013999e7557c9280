/*
 * Mutable holder for an integer code, a text label and a byte-array payload, with plain getters
 * and setters and no checks.
 */
package unnamed;

public class Payload {

	public int code;
	public String label;
	public byte[] payload;
	
	public int getCode() {
		return code;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public void setPayload(byte[] payload) {
		this.payload = payload;
	}
	public String getLabel() {
		return label;
	}
	public byte[] getPayload() {
		return payload;
	}
	
}

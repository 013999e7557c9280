/*
 * Describes a discovered device by name, MAC address, KSN, vendor and type, with identity based on
 * the MAC address alone. Both the two-argument constructor and setMacAddress upper-case the
 * address, so addresses that differ only in letter case compare equal.
 */
package com.dorvafen.device;

import java.util.Locale;

public class DevInfo {

	/**
	 * 设备名称
	 */
	private String name;
	
	/**
	 * MAC地址
	 */
	private String macAddress;
	
	private String ksn;
	
	/**
	 * 厂家名称
	 */
	private String vendor;
	
	/**
	 * 类别
	 */
	private int type;

	/**
	 * Leaves every field unset, so macAddress stays null until setMacAddress is called.
	 */
	public DevInfo() {
		super();
	}

	public String getName() {
		return name;
	}

	public String getMacAddress() {
		return macAddress;
	}
	
	public String getKsn() {
		return ksn;
	}
	
	public String getVendor() {
		return vendor;
	}
	
	public int getType() {
		return type;
	}
	
	/**
	 * Two DevInfo objects are equal when their MAC strings match; for example, instances built
	 * with "aa:bb" and with "AA:BB" both hold "AA:BB" and compare equal. Name, ksn, vendor and
	 * type are ignored.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj == null)
			return false;
		
		if(obj instanceof DevInfo)
		{
			DevInfo di2 = (DevInfo)obj;
			
			return (this == obj) || macAddress.equals(di2.getMacAddress());
		}
		return false;
	}

	/**
	 * Omits vendor from the output.
	 */
	@Override
	public String toString() {
		return "DevInfo [name=" + name + ", macAddress=" + macAddress + ", ksn=" + ksn + ", type=" + getType() + "]";
	}

	/**
	 * @param name 设备名称
	 * @param macAddress MAC地址
	 */
	public DevInfo(String name, String macAddress) {
		this.name = name;
		this.macAddress = macAddress;
		// Locale.US keeps the upper-casing independent of the phone's locale, so rules such as the
		// Turkish dotted and dotless i cannot change the stored address.
		if(macAddress != null)
			this.macAddress = macAddress.toUpperCase(Locale.US);
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
		if(macAddress != null)
			this.macAddress = macAddress.toUpperCase(Locale.US);
	}

	public void setKsn(String ksn) {
		this.ksn = ksn;
	}

	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	public void setType(int type) {
		this.type = type;
	}
}

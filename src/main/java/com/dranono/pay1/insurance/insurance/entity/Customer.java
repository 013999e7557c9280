/*
 * Gson model of a customer record. Each field is bound to its snake_case JSON key through
 * SerializedName, so a field can be renamed freely but changing an annotation value breaks parsing
 * of that key. The class is read-only from outside, offering getters and a toString that prints
 * the JSON key names.
 */
package com.dranono.pay1.insurance.insurance.entity;

import com.google.gson.annotations.SerializedName;

public class Customer {

	@SerializedName("pincode")
	private int pincode;

	@SerializedName("address")
	private String address;

	@SerializedName("gender")
	private String gender;

	@SerializedName("city")
	private String city;

	/**
	 * A long, because a 10-digit number such as 9876543210 exceeds the int maximum of 2147483647.
	 */
	@SerializedName("mobile")
	private long mobile;

	/**
	 * Timestamps and dob stay as the raw strings sent, with no date parsing here.
	 */
	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("nominee_name")
	private String nomineeName;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("nominee_relation")
	private String nomineeRelation;

	@SerializedName("user_id")
	private int userId;

	@SerializedName("dob")
	private String dob;

	@SerializedName("name")
	private String name;

	/**
	 * Stored as a long like mobile, so values past the int range parse without overflow.
	 */
	@SerializedName("aadhar")
	private long aadhar;

	@SerializedName("state")
	private String state;

	@SerializedName("customer_id")
	private long customerId;

	@SerializedName("email")
	private String email;

	public long getAadhar(){
		return aadhar;
	}

	public String getAddress(){
		return address;
	}

	public String getCity(){
		return city;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public long getCustomerId(){
		return customerId;
	}

	public String getDob(){
		return dob;
	}

	public String getEmail(){
		return email;
	}

	public String getGender(){
		return gender;
	}

	public long getMobile(){
		return mobile;
	}

	public String getName(){
		return name;
	}

	public String getNomineeName(){
		return nomineeName;
	}

	public String getNomineeRelation(){
		return nomineeRelation;
	}

	public int getPincode(){
		return pincode;
	}

	public String getState(){
		return state;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public int getUserId(){
		return userId;
	}

	/**
	 * Labels each value with its JSON key and wraps every value, numbers included, in single
	 * quotes.
	 */
	@Override
 	public String toString(){
		return 
			"Customer{" + 
			"pincode = '" + pincode + '\'' + 
			",address = '" + address + '\'' + 
			",gender = '" + gender + '\'' + 
			",city = '" + city + '\'' + 
			",mobile = '" + mobile + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",nominee_name = '" + nomineeName + '\'' + 
			",updated_at = '" + updatedAt + '\'' + 
			",nominee_relation = '" + nomineeRelation + '\'' + 
			",user_id = '" + userId + '\'' + 
			",dob = '" + dob + '\'' + 
			",name = '" + name + '\'' + 
			",aadhar = '" + aadhar + '\'' + 
			",state = '" + state + '\'' + 
			",customer_id = '" + customerId + '\'' + 
			",email = '" + email + '\'' + 
			"}";
		}
}

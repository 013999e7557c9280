package com.dranono.pay1.lib.entity;

/**
 * One bank of a BankDetails answer; nothing reads its fields yet.
 */
public class BankInfo {
}

package com.dranono.pay1.banking_service;

import androidx.databinding.BindingBuildInfo;

//Programmatically Triggered [ Do Not remove this class ] ----------------------
@BindingBuildInfo
public class DataBindingTriggerClass {
}

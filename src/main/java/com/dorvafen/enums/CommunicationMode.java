package com.dorvafen.enums;

// SKELETON
public class CommunicationMode {
}

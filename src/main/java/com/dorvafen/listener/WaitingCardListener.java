package com.dorvafen.listener;

// SKELETON
public class WaitingCardListener {
}

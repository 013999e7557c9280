package com.dorvafen.request;

// SKELETON
public class ReadCardChannel {
}

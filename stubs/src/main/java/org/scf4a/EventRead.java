package org.scf4a;

// SKELETON
public class EventRead {
}

package com.drarovan.ramona.core;

/** Monitors what runs. */
public class Monitor {
}

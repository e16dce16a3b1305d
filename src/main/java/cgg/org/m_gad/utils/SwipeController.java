package cgg.org.m_gad.utils;

/**
 * Swipe handling for a list row; CancelLeaveActivity only declares one, and nothing calls it.
 */
public class SwipeController {
}

/*
 * Empty class with no fields, so only its type carries any meaning.
 */
package com.talsaro.sport.controller.eventbus;

public class FitnessHeaderEvent {
}

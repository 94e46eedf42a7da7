/*
 * Empty model for the screen showing the bundled service page; holds no state.
 */
package com.dranemex.ttzbcg.view.service.mvp;

public class ServiceModel {
}

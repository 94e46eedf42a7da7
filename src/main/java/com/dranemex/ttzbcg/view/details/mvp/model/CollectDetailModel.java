/*
 * Empty model for the collect detail screen, with no fields or methods.
 */
package com.dranemex.ttzbcg.view.details.mvp.model;

public class CollectDetailModel {
}

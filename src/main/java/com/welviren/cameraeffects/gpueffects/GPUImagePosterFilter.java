/*
 * Turns each camera frame into a four-colour poster. The vertex shader passes the pixel's own
 * texture coordinate and its eight neighbours to the fragment shader. The fragment shader uses the
 * neighbours' red values as a Sobel-style edge detector, posterizes the colour and blacks out edge
 * pixels. It then weights the result by a luminance-bin factor and picks one of four fixed palette
 * colours from that weighted brightness. The Java side only feeds uniforms: onInit looks up their
 * locations in the linked program, onInitialized sets threshold and quantizationLevels, and
 * onOutputSizeChanged supplies the one-pixel step.
 */
package com.welviren.cameraeffects.gpueffects;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class GPUImagePosterFilter extends GPUImageFilter
{
  /**
   * Traced with the defaults threshold 0.2 and quantizationLevels 10: a channel of 0.43 posterizes
   * to floor(4.3 + 0.5) / 10 = 0.4. An edge magnitude of 0.3 gives step(0.2, 0.3) = 1, so
   * thresholdTest is 0, the pixel turns black, lum is 0 and the darkest palette colour is chosen.
   * For a luminance of 0.45 the bin is ceil(2.25) = 3 and the factor is 0.2 * 3 + 0.5 = 1.1.
   * Output alpha is always 1, so any input transparency is dropped.
   */
  public static final String POSTER_FRAGMENT_SHADER = "precision highp float;\nvarying vec2 textureCoordinate;\nvarying vec2 leftTextureCoordinate;\nvarying vec2 rightTextureCoordinate;\nvarying vec2 topTextureCoordinate;\nvarying vec2 topLeftTextureCoordinate;\nvarying vec2 topRightTextureCoordinate;\nvarying vec2 bottomTextureCoordinate;\nvarying vec2 bottomLeftTextureCoordinate;\nvarying vec2 bottomRightTextureCoordinate;\nuniform sampler2D inputImageTexture;\nuniform highp float threshold;\nuniform highp float quantizationLevels;\nconst highp vec3 W = vec3(0.2125, 0.7154, 0.0721);\nvoid main()\n{\n//Aplicamos el efecto Poster con la media de luminosidad\nvec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\nfloat bottomLeftIntensity = texture2D(inputImageTexture, bottomLeftTextureCoordinate).r;\nfloat topRightIntensity = texture2D(inputImageTexture, topRightTextureCoordinate).r;\nfloat topLeftIntensity = texture2D(inputImageTexture, topLeftTextureCoordinate).r;\nfloat bottomRightIntensity = texture2D(inputImageTexture, bottomRightTextureCoordinate).r;\nfloat leftIntensity = texture2D(inputImageTexture, leftTextureCoordinate).r;\nfloat rightIntensity = texture2D(inputImageTexture, rightTextureCoordinate).r;\nfloat bottomIntensity = texture2D(inputImageTexture, bottomTextureCoordinate).r;\nfloat topIntensity = texture2D(inputImageTexture, topTextureCoordinate).r;\nfloat h = -topLeftIntensity - 2.0 * topIntensity - topRightIntensity + bottomLeftIntensity + 2.0 * bottomIntensity + bottomRightIntensity;\nfloat v = -bottomLeftIntensity - 2.0 * leftIntensity - topLeftIntensity + bottomRightIntensity + 2.0 * rightIntensity + topRightIntensity;\nfloat mag = length(vec2(h, v));\nvec3 darkBlue = vec3(0.106, 0.204, 0.2314);\nvec3 red = vec3(0.651, 0.165, 0.1176);\nvec3 brigthBlue = vec3(0.545, 0.706, 0.651);\nvec3 beidge = vec3(0.902, 0.831, 0.643);\nvec3 posterizedImageColor = floor((textureColor.rgb * quantizationLevels) + 0.5) / quantizationLevels;\nfloat thresholdTest = 1.0 - step(threshold, mag);\nvec3 poster = vec3(posterizedImageColor * thresholdTest);\nfloat sum = textureColor.r + textureColor.g + textureColor.b;\n//brightness or luminance of color\nfloat luminance = sum/3.0;\n//ratio stores each channel's contribution to the luminance\nvec3 ratios = vec3(textureColor.r/luminance, textureColor.g/luminance, textureColor.b/luminance);\nfloat luminanceStep = 0.2;\n//how big each luminance bin is \nfloat luminanceBin = ceil(luminance/luminanceStep);\n//figure out which bin the color is in\n//store the luminance of the color we are making including luminanceBoost\nfloat luminanceFactor = luminanceStep * luminanceBin + 0.5;\n//use ratios * luminanceFactor as our new color so that original color hue is maintained\nvec3 factor = vec3(ratios * luminanceFactor);\nmediump float lum = dot(poster, factor);\nvec3 resColor = vec3(1.,1.,1.);\nif (lum>0.75) resColor = beidge;\nelse if (lum>0.5) resColor = brigthBlue;\nelse if (lum>0.25) resColor = red;\nelse resColor = darkBlue;\ngl_FragColor = vec4(vec3(resColor), 1.);\n}";
  /**
   * Neighbour coordinates are offset by texelWidth and texelHeight, one output pixel, set in
   * onOutputSizeChanged.
   */
  public static final String POSTER_VERTEX_SHADER = "\nattribute vec4 position;\nattribute vec4 inputTextureCoordinate;\nuniform highp float texelWidth; \nuniform highp float texelHeight; \nvarying vec2 textureCoordinate;\n varying vec2 leftTextureCoordinate;\nvarying vec2 rightTextureCoordinate;\nvarying vec2 topTextureCoordinate;\nvarying vec2 topLeftTextureCoordinate;\nvarying vec2 topRightTextureCoordinate;\nvarying vec2 bottomTextureCoordinate;\nvarying vec2 bottomLeftTextureCoordinate;\n varying vec2 bottomRightTextureCoordinate;\nvoid main(){  gl_Position = position; vec2 widthStep = vec2(texelWidth, 0.0);\n vec2 heightStep = vec2(0.0, texelHeight);\n vec2 widthHeightStep = vec2(texelWidth, texelHeight);\n vec2 widthNegativeHeightStep = vec2(texelWidth, -texelHeight);\n textureCoordinate = inputTextureCoordinate.xy;\n leftTextureCoordinate = inputTextureCoordinate.xy - widthStep;\n rightTextureCoordinate = inputTextureCoordinate.xy + widthStep;\ntopTextureCoordinate = inputTextureCoordinate.xy - heightStep;\n topLeftTextureCoordinate = inputTextureCoordinate.xy - widthHeightStep;\n  topRightTextureCoordinate = inputTextureCoordinate.xy + widthNegativeHeightStep;\n bottomTextureCoordinate = inputTextureCoordinate.xy + heightStep;\nbottomLeftTextureCoordinate = inputTextureCoordinate.xy - widthNegativeHeightStep;\n bottomRightTextureCoordinate = inputTextureCoordinate.xy + widthHeightStep;\n }";
  /**
   * Uniform locations read from the linked program in onInit; until then each holds the int
   * default 0.
   */
  private int quantizationLevelsLocation;
  private int thresholdLocation;
  private int texelWidthLocation;
  private int texelHeightLocation;

  public GPUImagePosterFilter()
  {
    // Delegates to the one-argument constructor, which installs both shaders.
    this(0.0F);
  }

  public GPUImagePosterFilter(float brightness){
    super(POSTER_VERTEX_SHADER, POSTER_FRAGMENT_SHADER);
  }

  @Override
  public void onInit() {
    super.onInit();
    // Must follow super.onInit so getProgram() returns the linked program; glGetUniformLocation
    // returns -1 for a name that is not an active uniform.
    this.thresholdLocation = GLES20.glGetUniformLocation(getProgram(), "threshold");
    this.quantizationLevelsLocation = GLES20.glGetUniformLocation(getProgram(), "quantizationLevels");
    this.texelWidthLocation = GLES20.glGetUniformLocation(getProgram(), "texelWidth");
    this.texelHeightLocation = GLES20.glGetUniformLocation(getProgram(), "texelHeight");
  }

  @Override
  public void onOutputSizeChanged(int width, int height) {
    super.onOutputSizeChanged(width, height);
    // One texel in texture coordinates, so the vertex shader's offsets land on the adjacent pixel;
    // for example, width 1080 gives about 0.000926. Java float division by a zero width yields
    // Infinity rather than an exception.
    setFloat(this.texelWidthLocation, 1.0F / width);
    setFloat(this.texelHeightLocation, 1.0F / height);
  }

  @Override
  public void onInitialized() {
	super.onInitialized();
    // Fixed defaults: a gradient magnitude of 0.2 or more counts as an edge, and each channel is
    // rounded to the nearest tenth.
    setFloat(this.thresholdLocation, 0.2F);
    setFloat(this.quantizationLevelsLocation, 10.0F);
  }

  public void setBrightness(float brightness)
  {
  }
}
